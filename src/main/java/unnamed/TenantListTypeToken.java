/*
 * Gson type token capturing the generic type List<Tenant> for deserializing tenant lists.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import vn.com.cyretro.roombooking.model.Tenant;

public class TenantListTypeToken extends TypeToken<List<Tenant>> {
}
