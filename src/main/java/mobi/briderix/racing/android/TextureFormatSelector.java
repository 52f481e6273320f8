/*
 * Chooses the GPU format that a Basis Universal texture is transcoded to at load time.
 * DefaultFormatSelector reads the source encoding, the alpha flag and two counts from
 * KtxTextureData and hands them to pickFormat, which dispatches to an ETC1S or a UASTC preference
 * chain. Each chain tries formats in a fixed order and asks BasisSupport whether the device and
 * the source encoding allow each one. BC and PVRTC1 candidates also have to pass a size check.
 * When no compressed format passes, the fallback is uncompressed: RGBA32 with alpha, RGB565
 * without.
 */
package mobi.briderix.racing.android;

import com.crashinvaders.basisu.wrapper.BasisuTextureFormat;
import com.crashinvaders.basisu.wrapper.BasisuTranscoderTextureFormat;

public interface TextureFormatSelector {
    /**
     * Chooses a texture format to transcode to.
     *
     * @param textureData a data with the texture details.
     * @return a texture format to transcode to.
     */
    BasisuTranscoderTextureFormat chooseFormat(final KtxTextureData textureData);

    /**
     * Holds no fields, so one instance can serve any number of textures.
     */
    class DefaultFormatSelector implements TextureFormatSelector {
        @Override
        public BasisuTranscoderTextureFormat chooseFormat(final KtxTextureData textureData) {
            // Forwards the source format, the two counts and the alpha flag to pickFormat.
            int faces = textureData.getFaceCount();
            int layers = textureData.getLayerCount();
            return pickFormat(
                    textureData.getFormat(),
                    faces,
                    layers,
                    textureData.hasAlpha()
            );
        }

        /**
         * Dispatches on the source encoding; any encoding other than ETC1S or UASTC4x4 throws
         * AppRuntimeException instead of returning a format. The width and height are used only by
         * the BC and PVRTC1 size checks.
         */
        public final BasisuTranscoderTextureFormat pickFormat(BasisuTextureFormat sourceFormat, int width, int height, boolean hasAlpha) {
            switch (sourceFormat) {
                case ETC1S:
                    return pickEtc1sFormat(width, height, hasAlpha);
                case UASTC4x4:
                    return pickUastcFormat(width, height, hasAlpha);
                default:
                    throw new AppRuntimeException("Unexpected texture format: " + sourceFormat);
            }
        }

        /**
         * ETC1S chain, static unlike the UASTC one. Each candidate is checked against the ETC1S
         * source, so a format the transcoder cannot produce from ETC1S is skipped.
         */
        public static BasisuTranscoderTextureFormat pickEtc1sFormat(int width, int height, boolean hasAlpha) {
            // With alpha the order is ETC2, BC7, BC3, ASTC, ATC, PVRTC1, PVRTC2. For example, on a
            // device with only BC3 and ASTC, a texture that fails supportsBcSize skips BC3 and
            // gets ASTC_4x4_RGBA.
            if (hasAlpha) {
                if (BasisSupport.isFormatSupported(BasisuTranscoderTextureFormat.ETC2_RGBA, BasisuTextureFormat.ETC1S)) {
                    return BasisuTranscoderTextureFormat.ETC2_RGBA;
                } else if (BasisSupport.isFormatSupported(BasisuTranscoderTextureFormat.BC7_RGBA, BasisuTextureFormat.ETC1S)) {
                    return BasisuTranscoderTextureFormat.BC7_RGBA;
                } else if (BasisSupport.isFormatSupported(BasisuTranscoderTextureFormat.BC3_RGBA, BasisuTextureFormat.ETC1S) && BasisSupport.supportsBcSize(width, height)) {
                    return BasisuTranscoderTextureFormat.BC3_RGBA;
                } else if (BasisSupport.isFormatSupported(BasisuTranscoderTextureFormat.ASTC_4x4_RGBA, BasisuTextureFormat.ETC1S)) {
                    return BasisuTranscoderTextureFormat.ASTC_4x4_RGBA;
                } else if (BasisSupport.isFormatSupported(BasisuTranscoderTextureFormat.ATC_RGBA, BasisuTextureFormat.ETC1S)) {
                    return BasisuTranscoderTextureFormat.ATC_RGBA;
                } else if (BasisSupport.isFormatSupported(BasisuTranscoderTextureFormat.PVRTC1_4_RGBA, BasisuTextureFormat.ETC1S) && BasisSupport.supportsPvrtcSize(width, height)) {
                    return BasisuTranscoderTextureFormat.PVRTC1_4_RGBA;
                } else if (BasisSupport.isFormatSupported(BasisuTranscoderTextureFormat.PVRTC2_4_RGBA, BasisuTextureFormat.ETC1S)) {
                    return BasisuTranscoderTextureFormat.PVRTC2_4_RGBA;
                } else {
                    // Uncompressed
                    return BasisuTranscoderTextureFormat.RGBA32;
                }
            } else {
                // Without alpha the order is ETC1, BC1, ATC, PVRTC2, PVRTC1, so PVRTC2 is
                // preferred over PVRTC1 here, the reverse of the alpha branch.
                if (BasisSupport.isFormatSupported(BasisuTranscoderTextureFormat.ETC1_RGB, BasisuTextureFormat.ETC1S)) {
                    return BasisuTranscoderTextureFormat.ETC1_RGB;
                } else if (BasisSupport.isFormatSupported(BasisuTranscoderTextureFormat.BC1_RGB, BasisuTextureFormat.ETC1S) && BasisSupport.supportsBcSize(width, height)) {
                    return BasisuTranscoderTextureFormat.BC1_RGB;
                } else if (BasisSupport.isFormatSupported(BasisuTranscoderTextureFormat.ATC_RGB, BasisuTextureFormat.ETC1S)) {
                    return BasisuTranscoderTextureFormat.ATC_RGB;
                } else if (BasisSupport.isFormatSupported(BasisuTranscoderTextureFormat.PVRTC2_4_RGB, BasisuTextureFormat.ETC1S)) {
                    return BasisuTranscoderTextureFormat.PVRTC2_4_RGB;
                } else if (BasisSupport.isFormatSupported(BasisuTranscoderTextureFormat.PVRTC1_4_RGB, BasisuTextureFormat.ETC1S) && BasisSupport.supportsPvrtcSize(width, height)) {
                    return BasisuTranscoderTextureFormat.PVRTC1_4_RGB;
                } else {
                    // Uncompressed
                    return BasisuTranscoderTextureFormat.RGB565;
                }
            }
        }

        /**
         * UASTC chain, checked against the UASTC4x4 source. With alpha, ASTC comes first and ETC2
         * drops behind BC7 and BC3; the PVRTC order matches the ETC1S alpha branch.
         */
        public final BasisuTranscoderTextureFormat pickUastcFormat(int width, int height, boolean hasAlpha) {
            if (hasAlpha) {
                if (BasisSupport.isFormatSupported(BasisuTranscoderTextureFormat.ASTC_4x4_RGBA, BasisuTextureFormat.UASTC4x4)) {
                    return BasisuTranscoderTextureFormat.ASTC_4x4_RGBA;
                } else if (BasisSupport.isFormatSupported(BasisuTranscoderTextureFormat.BC7_RGBA, BasisuTextureFormat.UASTC4x4)) {
                    return BasisuTranscoderTextureFormat.BC7_RGBA;
                } else if (BasisSupport.isFormatSupported(BasisuTranscoderTextureFormat.BC3_RGBA, BasisuTextureFormat.UASTC4x4) && BasisSupport.supportsBcSize(width, height)) {
                    return BasisuTranscoderTextureFormat.BC3_RGBA;
                } else if (BasisSupport.isFormatSupported(BasisuTranscoderTextureFormat.ETC2_RGBA, BasisuTextureFormat.UASTC4x4)) {
                    return BasisuTranscoderTextureFormat.ETC2_RGBA;
                } else if (BasisSupport.isFormatSupported(BasisuTranscoderTextureFormat.ATC_RGBA, BasisuTextureFormat.UASTC4x4)) {
                    return BasisuTranscoderTextureFormat.ATC_RGBA;
                } else if (BasisSupport.isFormatSupported(BasisuTranscoderTextureFormat.PVRTC1_4_RGBA, BasisuTextureFormat.UASTC4x4) && BasisSupport.supportsPvrtcSize(width, height)) {
                    return BasisuTranscoderTextureFormat.PVRTC1_4_RGBA;
                } else if (BasisSupport.isFormatSupported(BasisuTranscoderTextureFormat.PVRTC2_4_RGBA, BasisuTextureFormat.UASTC4x4)) {
                    return BasisuTranscoderTextureFormat.PVRTC2_4_RGBA;
                } else {
                    // Uncompressed
                    return BasisuTranscoderTextureFormat.RGBA32;
                }
            } else {
                // Without alpha BC1 leads, still subject to supportsBcSize; if the size fails,
                // ETC1 is chosen when supported. A device that supports none of the listed formats
                // gets RGB565.
                if (BasisSupport.isFormatSupported(BasisuTranscoderTextureFormat.BC1_RGB, BasisuTextureFormat.UASTC4x4) && BasisSupport.supportsBcSize(width, height)) {
                    return BasisuTranscoderTextureFormat.BC1_RGB;
                } else if (BasisSupport.isFormatSupported(BasisuTranscoderTextureFormat.ETC1_RGB, BasisuTextureFormat.UASTC4x4)) {
                    return BasisuTranscoderTextureFormat.ETC1_RGB;
                } else if (BasisSupport.isFormatSupported(BasisuTranscoderTextureFormat.ATC_RGB, BasisuTextureFormat.UASTC4x4)) {
                    return BasisuTranscoderTextureFormat.ATC_RGB;
                } else if (BasisSupport.isFormatSupported(BasisuTranscoderTextureFormat.PVRTC2_4_RGB, BasisuTextureFormat.UASTC4x4)) {
                    return BasisuTranscoderTextureFormat.PVRTC2_4_RGB;
                } else if (BasisSupport.isFormatSupported(BasisuTranscoderTextureFormat.PVRTC1_4_RGB, BasisuTextureFormat.UASTC4x4) && BasisSupport.supportsPvrtcSize(width, height)) {
                    return BasisuTranscoderTextureFormat.PVRTC1_4_RGB;
                } else {
                    // Uncompressed
                    return BasisuTranscoderTextureFormat.RGB565;
                }
            }
        }
    }
}
