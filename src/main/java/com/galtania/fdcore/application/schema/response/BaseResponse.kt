/*
 * Empty class used as the data type for payloads that carry only meta.
 */
package com.galtania.fdcore.application.schema.response

class BaseResponse
