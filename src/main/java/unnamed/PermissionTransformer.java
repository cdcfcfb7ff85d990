/*
 * Turns upstream emissions into permission request results for permissionNames. The results are
 * collected into lists of permissionNames.length, and each list goes to PermissionResultMapper.
 */
package unnamed;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class PermissionTransformer implements ObservableTransformer {
  public final RxPermissions permissions;
  public final String[] permissionNames;

  public PermissionTransformer(RxPermissions permissions, String[] permissionName) {
    this.permissions = permissions;
    this.permissionNames = permissionName;
  }

  @Override
  public ObservableSource apply(Observable observable) {
    // With two names, results arrive in lists of two. With zero names, RxJava's buffer rejects a
    // count of 0 with IllegalArgumentException.
    return
        RxPermissions.request(permissions, observable, permissionNames)
            .buffer(permissionNames.length)
            .flatMap(new PermissionResultMapper(this));
  }
}
