/*
 * Unchecked exception carrying only a message; the fixed serialVersionUID keeps its serialized
 * form stable.
 */
package cc.ads;

public final class ValidationException extends RuntimeException {

    private static final long serialVersionUID = 8517344746016032542L;

    public ValidationException(String message) {
        super(message);
    }
}
