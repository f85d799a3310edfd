/* Stand-in for Qiyu customer service: the options given to Unicorn.init; the stand-in opens no chat to apply them to. */
package com.qiyukf.unicorn.api;

public class YSFOptions {
}
