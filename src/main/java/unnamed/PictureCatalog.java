/*
 * Builds and queries a static list of LevelInfo pictures gathered from this app's package and from
 * up to three pack packages signed with the same key. loadPictures must run before the other
 * methods, which read the list. pickRandomExcluding and allUsed compare pictures through
 * removeAll, which relies on LevelInfo's equals.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

//===========================================================================
public final class PictureCatalog
{
    public static ArrayList pictures;

    private static Context context;
    
    //-----------------------------------------------------------------------
    public static LevelInfo findPicture(int id)
    {
        LevelInfo result = null;
        
        // Id 0 never matches; otherwise the first picture with that id is returned, or null.
        if (id != 0)
        {
            Iterator i = pictures.iterator();
            while (i.hasNext())
            {
                LevelInfo next = (LevelInfo)i.next();
                if (next.id == id)
                {
                    result = next;
                    break;
                }
            }
        }
        
        return result;
    }

    //-----------------------------------------------------------------------
    public static LevelInfo pickRandomExcluding(ArrayList exclusions)
    {
        LevelInfo randomPic = null;
        
        Random r = new Random();

        // Null exclusions choose from all pictures; otherwise only those not excluded are
        // candidates, and null comes back once every picture is excluded.
        if (exclusions == null || !allUsed(exclusions))
        {
            if (exclusions == null)
            {
                randomPic = (LevelInfo)pictures.get(
                        r.nextInt(pictures.size()));
            }
            else
            {
                ArrayList workArray = new ArrayList(pictures);
    
                workArray.removeAll(exclusions);
                if (workArray.size() != 0)
                {
                    randomPic = (LevelInfo)workArray.get(
                                    r.nextInt(workArray.size()));
                }                
            }
        }

        return randomPic;
    }

    //-----------------------------------------------------------------------
    public static void loadPictures(Context ctx)
    {
        // Kept in a static field, so the context outlives this call.
        context = ctx;
        
        pictures = new ArrayList();

        String thisPackage;

        PackageManager manager = context.getPackageManager();

        // Package 0 is this app and 1 to 3 are packs. A pack is skipped unless its signature
        // matches this app's, which also skips packs that are not installed.
        for (int p = 0; p <= 3; p++)
        {
            if (p == 0)
            {
                thisPackage = context.getPackageName();
            }
            else
            {
                thisPackage = "com.vallatro.comparatorpack" + p;
                if (!(manager.checkSignatures(
                                context.getPackageName(),
                                thisPackage) == PackageManager.SIGNATURE_MATCH))
                {
                    continue;
                }
            }

            Resources res;
            try
            {
                res = manager.getResourcesForApplication(thisPackage);
            }
            catch (PackageManager.NameNotFoundException e)
            {
                // A package whose resources cannot be loaded is skipped.
                continue;
            }

            // Scans indexes 1 to 350; gaps are allowed, so numbering need not be contiguous.
            for (int i = 1; i <= 350 ; i++)
            {
                int id0      = res.getIdentifier(
                        "pic_" + i,       "drawable", thisPackage);
                int id1      = res.getIdentifier(
                        "pic_" + i + "a", "drawable", thisPackage);
                int idOver = 0;
    
                if (id0 == 0 && id1 == 0)
                {
                    continue;
                }
                
                // A picture needs both the plain and the "a" drawable, or, when one is missing, an
                // "over" drawable. idOver stays 0 when both exist.
                if (id0 == 0 || id1 == 0)
                {
                    idOver = res.getIdentifier(
                            "pic_" + i + "over",
                            "drawable",
                            thisPackage);

                    if (idOver == 0)
                    {
                        continue;
                    }
                }
                
                int idInfo   = res.getIdentifier(
                        "pic_" + i,       "xml",      thisPackage);
                
                // The xml resource is required too; without it the index is skipped.
                if (idInfo != 0)
                {
                    pictures.add(
                        new LevelInfo(i, res, p, id0, id1, idOver, idInfo));
                }
            }
        }
    }

    //-----------------------------------------------------------------------
    public static boolean allUsed(ArrayList exclusions)
    {
        // Works on a copy so the shared list is unchanged; the result is also true when the
        // catalog is empty.
        ArrayList workArray = new ArrayList(pictures);

        workArray.removeAll(exclusions);
        
        return (workArray.size() == 0);
    }
}
