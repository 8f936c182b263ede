/*
 * Decodes bitmaps from raw resources or streams and crops them vertically to a height tied to the
 * screen's density and pixel size. configureDimensions picks sourceHeight, targetWidth and the
 * shared Main.scaleFactor, and setOffset stores a screen-scaled vertical offset. Both should run
 * before decodeCropped, which reads sourceHeight and offsetY, and these start at zero.
 * decodeRawResource wraps decodeCropped for resource ids.
 */
package com.vallatro.comparator.controller;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import com.vallatro.comparator.Main;

import java.io.IOException;
import java.io.InputStream;

import unnamed.ScreenScale;

public class BitmapController {
    private int sourceHeight, targetWidth, offsetY; 
    private Main main;
    
    public BitmapController(Main main) {
        this.main = main;
    }
    
    /**
     * Rescales an offset only for two density buckets. For y=67 it gives 30 on a low-density
     * 240x400 screen, 27 on a high-density screen that is not 480x854, and 0 on 480x854. Other
     * densities return y unchanged, and the cast truncates, so y=100 gives 44 at low density.
     */
    private int scaleForScreen(int y) {
        switch (this.main.getDensityDpi()) {
            case DisplayMetrics.DENSITY_LOW:
                if (Main.displayMetrics.widthPixels == 240 && Main.displayMetrics.heightPixels == 400) y=(int)(y*30d/67d);
                break;
            case DisplayMetrics.DENSITY_HIGH:
                if (Main.displayMetrics.widthPixels == 480 && Main.displayMetrics.heightPixels == 854) y=0;
                else y=(int)(y*27d/67d);
                break;
        }
        return y;
    }
    
    public Bitmap decodeRawResource(Resources resources, int id) {
        InputStream stream = resources.openRawResource(id);
        Bitmap bitmap = this.decodeCropped(stream);
        try {
            // A failed close is ignored, because the bitmap has already been decoded by then.
            stream.close();
        } catch (IOException e) {
        }
        return bitmap;
    }
    
    public Bitmap decodeCropped(InputStream x) {
        // Read the bitmap
        Bitmap unscaled = BitmapFactory.decodeStream(x);
        
        int trimmedHeight = ScreenScale.scaleHeight(this.sourceHeight);
        // A scaled height of 370 skips cropping and returns the decoded bitmap as is. Otherwise
        // the decoded image must be at least 480 wide and offsetY plus trimmedHeight tall, or
        // createBitmap throws.
        if (trimmedHeight != 370) {
            // Crop to the trimmed height, starting at the vertical offset
            Bitmap scaled = Bitmap.createBitmap(unscaled, 0, this.offsetY, 480, trimmedHeight);
            
            // Recycle the source bitmap
            unscaled.recycle(); unscaled=scaled;
        }
        return unscaled;
    }
    
    
    /**
     * Configures source and target dimensions and the global scale factor
     */
    public void configureDimensions() {
        switch(this.main.getDensityDpi())
        {
            case DisplayMetrics.DENSITY_LOW:	
                if (Main.displayMetrics.widthPixels == 240 && Main.displayMetrics.heightPixels == 400) {
                    sourceHeight = 170;
                    targetWidth = 240;
                    
                    // This gives 2.0 for the 240-wide target.
                    Main.scaleFactor = 480d / targetWidth;

                } else {
                    sourceHeight = 130;
                    // Integer division makes 130*480/303 equal 205, while scaleFactor becomes
                    // about 2.33.
                    targetWidth = sourceHeight*480/303;
                    
                    Main.scaleFactor = 303d / sourceHeight;
                }
                break;
            case DisplayMetrics.DENSITY_HIGH:
                if (Main.displayMetrics.widthPixels == 480 && Main.displayMetrics.heightPixels == 854) {
                    sourceHeight = 370;

                } else {
                    sourceHeight = 343;
                }
                targetWidth = 480;
                
                Main.scaleFactor = 1d;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
            default:
                // Medium and unknown densities leave Main.scaleFactor untouched.
                sourceHeight = 202;
                targetWidth = 320;
                break;  
        }
    }
    
    public void setOffset(int offsetY) {
        // The offset is stored already scaled, so decodeCropped uses it directly as the crop's top
        // row.
        this.offsetY = this.scaleForScreen(offsetY);
    }
    
    public int getSourceHeight() {
        return this.sourceHeight;
    }
    
    public int getTargetWidth() {
        return this.targetWidth;
    }
    
    public int getOffsetY() {
        return this.offsetY;
    }
}
