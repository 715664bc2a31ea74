/*
 * A class with no members, used as the data type parameter of payload responses.
 */
package com.galtania.data.base

class BaseResponse
