/*
 * Plain tree node that pairs an id with its parent's id, so a flat list of nodes can be built into
 * a hierarchy.
 */
package com.privevel.common.menu;

/**
 * 树节点：id及上级节点parent_id
 */
public class Menu {

	private String id;
	private String parent_id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getParent_id() {
		return parent_id;
	}

	public void setParent_id(String parent_id) {
		this.parent_id = parent_id;
	}
}
