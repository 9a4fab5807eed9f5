/*
 * Parses an XML resource once at construction, then answers dotted property names by walking child
 * elements down from the root, returning trimmed text or null.
 */
package com.privevel.common.properties;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.springframework.core.io.Resource;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * XML配置文件：属性名以"."分隔，逐级对应XML元素，如data.dir_root对应&lt;data&gt;&lt;dir_root&gt;
 */
public class XMLProperties {

	private Document doc;

	public XMLProperties(Resource file) throws Exception {
		InputStream in = file.getInputStream();
		try {
			// The stream is closed in finally, even when parsing throws.
			doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
		} finally {
			in.close();
		}
	}

	/** 取属性值，不存在时返回null */
	public String getProperty(String name) {
		Element element = doc.getDocumentElement();
		String[] path = name.split("\\.");
		for (int i = 0; i < path.length && element != null; i++) {
			Element child = null;
			NodeList nodes = element.getChildNodes();
			for (int j = 0; j < nodes.getLength() && child == null; j++) {
				Node node = nodes.item(j);
				// Only the first child element with the matching name is followed at each level;
				// later siblings with the same name are never read.
				if (node instanceof Element && node.getNodeName().equals(path[i]))
					child = (Element) node;
			}
			element = child;
		}
		// getTextContent joins all descendant text, so a non-leaf element returns its children's
		// text run together.
		return element == null ? null : element.getTextContent().trim();
	}
}
