/*
 * Declares an empty class with no fields, constructor or methods.
 */
package com.galtania.android.application.schema.response

class BaseResponse {
}
