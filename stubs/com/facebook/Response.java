package com.facebook;

/**
 * Stand-in for Facebook SDK 3's Response (Facebook is not served here): the answer to a
 * request; the user it carries goes to the callback on its own.
 */
public class Response {
}
