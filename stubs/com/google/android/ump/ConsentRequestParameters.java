/*
 * Stand-in for Google's consent SDK (UMP), which the registry does not serve: only the members
 * that the app calls. With no consent server, an update succeeds, no form is required and ads may
 * be requested.
 */
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        /** Decides nothing here, since no form is ever shown. */
        public Builder setTagForUnderAgeOfConsent(boolean underAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
