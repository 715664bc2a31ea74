/*
 * Describes one address record as Gson reads it from JSON. Each property is bound to its
 * snake_case key by @SerializedName, so the Kotlin names can differ from the JSON keys. The
 * id_address_sicepat key holds a nested object that maps into IdAddressSicepatRes.
 */
package com.galtania.data.fdtnr.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves null. Only id is numeric; the
 * other ids, the dates, and deleted and main_address stay as raw strings for callers to parse.
 */
data class AddressRes(
	@SerializedName("address1")
	var address1 : String?,
	@SerializedName("address2")
	var address2 : String?,
	@SerializedName("alias")
	var alias : String?,
	@SerializedName("city")
	var city : String?,
	@SerializedName("company")
	var company : String?,
	@SerializedName("date_add")
	var dateAdd : String?,
	@SerializedName("date_upd")
	var dateUpd : String?,
	@SerializedName("deleted")
	var deleted : String?,
	@SerializedName("dni")
	var dni : String?,
	@SerializedName("firstname")
	var firstname : String?,
	@SerializedName("id")
	var id : Int?,
	@SerializedName("id_address_sicepat")
	var idAddressSicepat : IdAddressSicepatRes?,
	@SerializedName("id_country")
	var idCountry : String?,
	@SerializedName("id_customer")
	var idCustomer : String?,
	@SerializedName("id_manufacturer")
	var idManufacturer : String?,
	@SerializedName("id_state")
	var idState : String?,
	@SerializedName("id_supplier")
	var idSupplier : String?,
	@SerializedName("id_warehouse")
	var idWarehouse : String?,
	@SerializedName("lastname")
	var lastname : String?,
	@SerializedName("main_address")
	var mainAddress : String?,
	@SerializedName("other")
	var other : String?,
	@SerializedName("phone")
	var phone : String?,
	@SerializedName("phone_mobile")
	var phoneMobile : String?,
	@SerializedName("postcode")
	var postcode : String?,
	@SerializedName("vat_number")
	var vatNumber : String?
) {
	/**
	 * Its four ids are also kept as strings. The whole object is null when id_address_sicepat is
	 * absent.
	 */
	data class IdAddressSicepatRes(
		@SerializedName("city_id")
		var cityId : String?,
		@SerializedName("dest_code")
		var destCode : String?,
		@SerializedName("province_id")
		var provinceId : String?,
		@SerializedName("sicepat_address_id")
		var sicepatAddressId : String?)

}
