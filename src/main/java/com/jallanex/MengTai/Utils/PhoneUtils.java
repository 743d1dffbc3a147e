/*
 * Stateless checks of typed text built on precompiled patterns, each returning false for null.
 * Mobile numbers, e-mails and ID numbers are trimmed first. Bank card numbers instead lose every
 * space and must then pass a digit checksum.
 */
package com.jallanex.MengTai.Utils;

import java.util.regex.Pattern;

/**
 * Checks of what users type: mobile numbers, e-mail addresses, ID card and bank card numbers.
 */
public final class PhoneUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    private static final Pattern ID_CARD_15 = Pattern.compile("^[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$");
    private static final Pattern ID_CARD_18 = Pattern.compile(
            "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$");
    private static final Pattern BANK_CARD = Pattern.compile("^\\d{13,19}$");
    /**
     * The first 17 ID digits are multiplied by these weights, and the sum modulo 11 indexes
     * ID_CHECK_CODES.
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private PhoneUtils() {
    }

    /** A mainland mobile number: 11 digits starting with 13 to 19. */
    public static boolean isPhoneNumber(String number) {
        // Example: "12" followed by nine digits fails, because the second digit must be 3 to 9.
        return number != null && MOBILE.matcher(number.trim()).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    /** A resident ID card number: 15 digits, or 18 with a correct check character. */
    public static boolean isIdCardNo(String idCard) {
        if (idCard == null) {
            return false;
        }
        String id = idCard.trim();
        // A 15-digit number is accepted on its pattern alone, with no check character.
        if (ID_CARD_15.matcher(id).matches()) {
            return true;
        }
        if (!ID_CARD_18.matcher(id).matches()) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // The pattern has already made the first 17 characters digits, so subtracting '0'
            // gives values 0 to 9.
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // Example: a weighted sum of 123 gives 123 % 11 = 2, which expects 'X'; a lower-case x
        // passes because it is upper-cased first.
        return Character.toUpperCase(id.charAt(17)) == ID_CHECK_CODES[sum % 11];
    }

    /** A bank card number: 13 to 19 digits passing the Luhn check. */
    public static boolean isBankCardNo(String cardNo) {
        if (cardNo == null) {
            return false;
        }
        // Only spaces are removed; a number with dashes fails the pattern.
        String number = cardNo.replace(" ", "");
        if (!BANK_CARD.matcher(number).matches()) {
            return false;
        }
        int sum = 0;
        boolean doubleIt = false;
        // The loop walks from the last digit leftwards and doubles every second digit, starting
        // with the one left of the last. Example: a doubled 7 becomes 14, and subtracting 9 gives
        // 5.
        for (int i = number.length() - 1; i >= 0; i--) {
            int digit = number.charAt(i) - '0';
            if (doubleIt) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }
}
