/* Stand-in for Tencent COS: a failure on this side (here: the file to upload cannot be read or stored). */
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
