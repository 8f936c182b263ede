package unnamed;

import android.content.res.Resources;

//===========================================================================
public final class LevelInfo
{
    /**
     * One picture pair found by PictureCatalog: its number, the package resources holding it,
     * the pack it comes from (0 for this app) and its drawable and xml resource ids. A missing
     * drawable is 0.
     */
    public final int       id;
    public final Resources resources;
    public final int       packId;
    public final int       leftRes;
    public final int       rightRes;
    public final int       overlayRes;
    public final int       xmlRes;

    //-----------------------------------------------------------------------
    public LevelInfo(int id, Resources resources, int packId,
                     int leftRes, int rightRes, int overlayRes, int xmlRes)
    {
        this.id         = id;
        this.resources  = resources;
        this.packId     = packId;
        this.leftRes    = leftRes;
        this.rightRes   = rightRes;
        this.overlayRes = overlayRes;
        this.xmlRes     = xmlRes;
    }
}
