/*
 * Declares a Serializable type that has no fields or methods.
 */
package com.lanmemex.power_lms.common_module.Login.bean;

import java.io.Serializable;

public class PostServerBean implements Serializable {
}
