package shopserver;

/**
 * A refused request: the reply carries this return_code and message instead of "0".
 */
class Refusal extends RuntimeException {

    private static final long serialVersionUID = 1L;

    final String code;

    Refusal(String code, String message) {
        super(message);
        this.code = code;
    }

    Refusal(String message) {
        this("1", message);
    }
}
