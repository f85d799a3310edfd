/* Stand-in for Tencent COS: a failure the service reports; the local stand-in never has one. */
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
}
