/*
 * Polynomials over a GenericGf field, with coefficients stored highest degree first and leading
 * zeros trimmed. Addition and subtraction are the same operation, a field add of each aligned pair
 * of coefficients. multiply is a schoolbook convolution, and divide does long division by
 * cancelling the remainder's leading term again and again. Each binary operation first checks that
 * both operands share one field.
 */
package mobi.briderix.racing.android;

public final class GenericGfPoly {
    /**
     * Index 0 holds the highest-degree coefficient, and the single-entry array {0} stands for the
     * zero polynomial.
     */
    public final int[] coefficients;
    public final GenericGf field;

    public GenericGfPoly(GenericGf field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;
        // An array of length one, or one whose first entry is nonzero, is already normalized and
        // is stored as given.
        if (length <= 1 || coefficients[0] != 0) {
            this.coefficients = coefficients;
            return;
        }
        // Drop leading zero coefficients
        int i = 1;
        while (i < length && coefficients[i] == 0) {
            i++;
        }
        // Every entry was zero, so the polynomial collapses to the single-element zero form.
        if (i == length) {
            this.coefficients = new int[]{0};
            return;
        }
        // Example: {0, 0, 3, 5} stops with i = 2 and becomes {3, 5}, a degree-one polynomial.
        int[] trimmed = new int[length - i];
        this.coefficients = trimmed;
        System.arraycopy(coefficients, i, trimmed, 0, trimmed.length);
    }

    public GenericGfPoly addOrSubtract(GenericGfPoly other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] longer = this.coefficients;
        int[] shorter = other.coefficients;
        if (longer.length <= shorter.length) {
            int[] temp = longer;
            longer = shorter;
            shorter = temp;
        }
        int[] result = new int[longer.length];
        // The shorter array lines up with the low-degree end, and the first offset entries of the
        // longer one have no partner, so they are copied unchanged. Example: lengths 4 and 2 give
        // offset 2, and only indices 2 and 3 combine both operands.
        int offset = longer.length - shorter.length;
        System.arraycopy(longer, 0, result, 0, offset);
        for (int i = offset; i < longer.length; i++) {
            result[i] = GenericGf.addOrSubtract(shorter[i - offset], longer[i]);
        }
        // Going through the constructor trims leading zeros again when the top terms cancel.
        return new GenericGfPoly(this.field, result);
    }

    public GenericGfPoly[] divide(GenericGfPoly other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (other.isZero()) {
            throw new IllegalArgumentException("Divide by 0");
        }
        GenericGfPoly quotient = this.field.buildOne();
        GenericGfPoly remainder = this;
        // The inverse of the divisor's leading coefficient is computed once and reused to scale
        // every step.
        int inverse = this.field.inverse(other.getCoefficient(other.getDegree()));
        // Each pass cancels the remainder's leading term, so its degree falls until it is below
        // the divisor's or the remainder is zero.
        while (remainder.getDegree() >= other.getDegree() && !remainder.isZero()) {
            int degree = remainder.getDegree() - other.getDegree();
            // Scaling the divisor by this value makes its leading coefficient equal the
            // remainder's, so adding term removes that coefficient.
            int scale = this.field.multiply(remainder.getCoefficient(remainder.getDegree()), inverse);
            GenericGfPoly term = other.multiplyByMonomial(degree, scale);
            quotient = quotient.addOrSubtract(this.field.buildMonomial(degree, scale));
            remainder = remainder.addOrSubtract(term);
        }
        return new GenericGfPoly[]{quotient, remainder};
    }

    public int getCoefficient(int degree) {
        // Degree counts from the low end while the array runs high to low. For {3, 5},
        // getCoefficient(0) reads index 1, which is 5.
        return this.coefficients[(this.coefficients.length - 1) - degree];
    }

    public int[] getCoefficients() {
        return this.coefficients;
    }

    public int getDegree() {
        return this.coefficients.length - 1;
    }

    public boolean isZero() {
        // This relies on the constructor's trimming: only the zero polynomial can have a zero
        // leading entry.
        return this.coefficients[0] == 0;
    }

    public GenericGfPoly multiply(GenericGfPoly other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (isZero() || other.isZero()) {
            return this.field.buildOne();
        }
        int[] own = this.coefficients;
        int length = own.length;
        int[] otherCoefficients = other.coefficients;
        int otherLength = otherCoefficients.length;
        // Degrees add, so operands of lengths a and b give a product of length a + b - 1.
        int[] product = new int[(length + otherLength) - 1];
        for (int i = 0; i < length; i++) {
            int coefficient = own[i];
            for (int j = 0; j < otherLength; j++) {
                int index = i + j;
                // Entry i has degree length-1-i and entry j has degree otherLength-1-j. Their
                // product therefore has degree (length+otherLength-2)-(i+j), which is exactly
                // index i + j in the high-first product array.
                product[index] = GenericGf.addOrSubtract(product[index], this.field.multiply(coefficient, otherCoefficients[j]));
            }
        }
        return new GenericGfPoly(this.field, product);
    }

    public GenericGfPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return this.field.buildOne();
        }
        int length = this.coefficients.length;
        // Multiplying by x to the power degree shifts every term up. The scaled coefficients fill
        // indices 0 to length-1, and the trailing degree entries stay zero.
        int[] product = new int[degree + length];
        for (int i = 0; i < length; i++) {
            product[i] = this.field.multiply(this.coefficients[i], coefficient);
        }
        return new GenericGfPoly(this.field, product);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(getDegree() * 8);
        // Terms are written from the highest degree down, and zero coefficients are skipped.
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    sb.append(" - ");
                    coefficient = -coefficient;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                if (degree == 0 || coefficient != 1) {
                    // A nonzero coefficient is shown by its field logarithm. A log of 0 prints 1,
                    // a log of 1 prints a, and any other log prints its number.
                    int log = this.field.log(coefficient);
                    if (log == 0) {
                        sb.append('1');
                    } else if (log == 1) {
                        sb.append('a');
                    } else {
                        sb.append("");
                        sb.append(log);
                    }
                }
                // Degree 1 prints x, and higher degrees print the degree number.
                if (degree != 0) {
                    if (degree == 1) {
                        sb.append('x');
                    } else {
                        sb.append("");
                        sb.append(degree);
                    }
                }
            }
        }
        return sb.toString();
    }
}
