/*
 * Static sound asset paths built once when the class loads; the effect files get a
 * platform-specific extension.
 */
package mobi.briderix.racing.android;

import mobi.sr.game.SRConfig;

public final class SoundPaths {
   public static final String compressorSound00;
   public static final String compressorSound01;
   public static final String compressorSound02;
   public static final String tiresDeflationSound00;
   public static final String tiresDeflationSound01;
   public static final String tiresDeflationSound02;
   public static final String[] themeTracks1;
   public static final String[] themeTracks2;

   static {
      String extension;
      // iOS gets .mp3 and every other platform gets .ogg; for example, off iOS compressorSound00
      // is "sounds/compressor_00.ogg".
      if(SRConfig.IOS) {
         extension = ".mp3";
      } else {
         extension = ".ogg";
      }

      compressorSound00 = "sounds/compressor_00" + extension;
      compressorSound01 = "sounds/compressor_01" + extension;
      compressorSound02 = "sounds/compressor_02" + extension;
      tiresDeflationSound00 = "sounds/tires_deflation_00" + extension;
      tiresDeflationSound01 = "sounds/tires_deflation_01" + extension;
      tiresDeflationSound02 = "sounds/tires_deflation_02" + extension;

      // Theme tracks keep a fixed .mp3 extension on every platform and are listed in this order,
      // not in numeric order.
      themeTracks1 = new String[]{"sounds/theme1.mp3", "sounds/theme3.mp3", "sounds/theme5.mp3"};
      themeTracks2 = new String[]{"sounds/theme4.mp3", "sounds/theme2.mp3"};
   }
}
