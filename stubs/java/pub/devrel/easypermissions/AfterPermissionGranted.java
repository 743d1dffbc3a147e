/*
 * Stand-in for pub.devrel.easypermissions.AfterPermissionGranted (Google easypermissions, the
 * support-library line), which no registry serves: marks the method that EasyPermissions runs
 * again once every permission of a request has been granted.
 */
package pub.devrel.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {

    /** The request code of the request whose success runs the method. */
    int value();
}
