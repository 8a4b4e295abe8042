/*
 * Checks user-entered names, phone numbers and email addresses; each method first rejects blank
 * input, and a null argument throws NullPointerException at trim.
 */
package com.lorvilia.prestashopbasemodule.helper;

import android.util.Patterns;

import java.util.regex.Pattern;

public class Validation
{
    public static boolean isValidName (String name)
    {
        // A character blacklist: digits and the listed symbols are refused, so "Jean-Luc" passes
        // and "R2D2" fails.
        return !name.trim().isEmpty() &&
            Pattern.compile("^[^0-9!<>,;?=+()@#\"\u00b0{}_$%:]*$")
                .matcher(name)
                .matches();
    }

    public static boolean isValidPhoneNumber (String phone)
    {
        // At most 12 characters of digits, plus, dot, space, parentheses or hyphen; "+33
        // 612345678" has 13 and fails.
        return !phone.trim().isEmpty() &&
            Pattern.compile("^[+0-9. ()-]{0,12}$")
                .matcher(phone)
                .matches();
    }

    public static boolean IsValidEmail (String email)
    {
        return !email.trim().isEmpty() &&
            Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
