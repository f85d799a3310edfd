package com.chuanglan.shanyan_sdk;

public final class ReservedNameException extends AbstractNamedException {

    public ReservedNameException(String message) {
        super(message);
    }

    /**
     * @param fieldName The name to check
     * @return True if the name begins with an underscore
     */
    public static boolean isUnderscorePrefixed(String fieldName) {
        // An empty string throws StringIndexOutOfBoundsException, and a null string throws
        // NullPointerException.
        return fieldName.charAt(0) == '_';
    }

}
