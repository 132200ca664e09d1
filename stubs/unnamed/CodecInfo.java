// Stand-in for media3's codec info: a codec for one MIME type.
package unnamed;

public final class CodecInfo {
    public final String mimeType;

    public CodecInfo(String mimeType) {
        this.mimeType = mimeType;
    }

    /** A format without a MIME type cannot be told. */
    public boolean supports(TrackFormat format) throws CodecQueryException {
        if (format.mimeType == null) throw new CodecQueryException("Format has no MIME type");
        return MimeUtil.normalize(format.mimeType).equals(mimeType);
    }
}
