/*
 * Immutable width and height pair in which -1 marks an unspecified dimension, as in UNSPECIFIED;
 * equals, hashCode and toString use both values.
 */
package unnamed;

public final class Size {
    public static final Size UNSPECIFIED = new Size(-1, -1);
    public final int width;
    public final int height;

    static {
        new Size(0, 0);
    }

    public Size(int width, int height) {
        // Each dimension must be -1 or non-negative, so Guards.require rejects a width of -2.
        Guards.require((width == -1 || width >= 0) && (height == -1 || height >= 0));
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Size)) {
            return false;
        }
        Size size = (Size) obj;
        return this.width == size.width && this.height == size.height;
    }

    @Override
    public final int hashCode() {
        int i = this.width;
        // Rotates width by 16 bits and XORs in height: Size(1, 2) gives 65536 ^ 2 = 65538.
        return this.height ^ ((i << 16) | (i >>> 16));
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }
}
