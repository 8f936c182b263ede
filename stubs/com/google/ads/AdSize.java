// Stand-in for the ad service's banner sizes (ads are not served here).
package com.google.ads;

public final class AdSize
{
    /** The small banner. */
    public static final AdSize b = new AdSize(320, 50);
    /** The large banner. */
    public static final AdSize d = new AdSize(468, 60);

    private final int width;
    private final int height;

    private AdSize(int width, int height)
    {
        this.width = width;
        this.height = height;
    }

    /** Width in dp. */
    public int a()
    {
        return width;
    }

    /** Height in dp. */
    public int b()
    {
        return height;
    }
}
