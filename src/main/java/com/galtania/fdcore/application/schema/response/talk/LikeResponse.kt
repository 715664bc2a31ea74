/*
 * Declares LikeResponse, a class with no properties or methods.
 */
package com.galtania.fdcore.application.schema.response.talk

class LikeResponse
