/*
 * Empty abstract base class with no members of its own.
 */
package com.module.lemlin.http

abstract class HttpServiceRxHttpManager
