/*
 * Stand-in for Google's consent SDK (UMP), which the registry does not serve: only the members
 * that the app calls. With no consent server, an update succeeds, no form is required and ads may
 * be requested.
 */
package com.google.android.ump;

public final class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
