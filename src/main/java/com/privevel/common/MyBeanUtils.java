/*
 * Copies same-named readable properties from orig onto the writable properties of dest.
 */
package com.privevel.common;

import java.beans.PropertyDescriptor;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * Bean之间复制同名属性；源属性为null、页面传来的数值类型字段为空或格式不对时保留目标对象原值
 */
public class MyBeanUtils {

	public static void copyBean2Bean(Object dest, Object orig) throws Exception {
		PropertyDescriptor[] props = PropertyUtils.getPropertyDescriptors(dest);
		for (int i = 0; i < props.length; i++) {
			String name = props[i].getName();
			if (props[i].getWriteMethod() == null || !PropertyUtils.isReadable(orig, name))
				continue;
			Object value = PropertyUtils.getSimpleProperty(orig, name);
			Class type = props[i].getPropertyType();
			// Strings bound for non-String properties are converted; blank strings and failed
			// conversions are skipped, so dest keeps its value, e.g. " " for an Integer property.
			if (value instanceof String && type != String.class && type != Object.class) {
				if (((String) value).trim().length() == 0)
					continue;
				try {
					value = ConvertUtils.convert((String) value, type);
				} catch (Exception e) {
					continue;
				}
			}
			// Null values never overwrite, so copying cannot clear a property.
			if (value == null)
				continue;
			PropertyUtils.setSimpleProperty(dest, name, value);
		}
	}
}
