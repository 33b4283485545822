/*
 * String checks; isNotEmpty is true only for a non-null string with length above zero.
 */
package com.lc.ibps.base.core.util.string;

/**
 * <pre> 
 * 描述：字符串工具
 * </pre>
 */
public class StringUtil {
	public static boolean isNotEmpty(String str) {
		return str != null && !str.isEmpty();
	}
}
