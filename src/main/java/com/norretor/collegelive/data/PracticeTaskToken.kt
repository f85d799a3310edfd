/*
 * Declares no members, so only its type carries meaning.
 */
package com.norretor.collegelive.data

class PracticeTaskToken
