/* Stand-in for Tencent COS: the answer to a request; accessUrl is where the object now is. */
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public String accessUrl;
}
