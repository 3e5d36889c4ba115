package com.norsazo.utils;

import java.util.List;

public class ImageVariantUtils {

    /**
     * Tablet-named images are always used. A name without a dot throws. For "wall.png", returns
     * false when "wall_ipad_tablet.png" is in the list.
     */
    public static boolean shouldUseImage(String image, List<String> imageList){
        String pureImageName = image.substring(0, image.lastIndexOf("."));
        boolean isTablet = image.contains("_ipad_tablet");
        if(isTablet){
            return true;
        }
        String tabletImage = image.replace(pureImageName, pureImageName + "_ipad_tablet");
        // Check whether there is a tablet image as well, if there is one, we should NOT use the
        // default one (for phone) so return false. If no tablet variant, we need to use it!
        return !imageList.contains(tabletImage);
    }

}
