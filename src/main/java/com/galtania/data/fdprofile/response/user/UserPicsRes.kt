package com.galtania.data.fdprofile.response.user

/**
 * An entry of the profile's "User_pics" list; no caller reads its fields.
 */
class UserPicsRes
