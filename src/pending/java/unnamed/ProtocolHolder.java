/*
 * Creates one shared LocalProvider at class load from a ColorSeed built with byte 17.
 */
package unnamed;

public abstract class ProtocolHolder {
   public static Boolean cachedFlag;
   public static final LocalProvider protocolConfig;

   static {
      ColorSeed seed = new ColorSeed((byte)17);
      protocolConfig = new LocalProvider(seed);
   }
}
