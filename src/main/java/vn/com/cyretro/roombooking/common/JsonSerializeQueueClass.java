package vn.com.cyretro.roombooking.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Đánh dấu class mà chỉ quan tâm property nào có anotation JsonSerializeQueue
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE})
public @interface JsonSerializeQueueClass {

}
