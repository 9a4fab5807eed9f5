package com.privevel.bmp.platform.dto;

import com.privevel.common.base.BaseDTO;

/**
 * Holds one toolbox row. As in T00_tool, every field starts non-null, so an object that has not
 * been filled reads as blank values.
 */
public class T00_toolbox extends BaseDTO {

	private String createdate ="";
	private String des ="";
	private String creator ="";
	private String tbkey ="";
	private String imgurl ="";
	private String tbname ="";
	/**
	 * dispseq starts at 0, but its setter accepts null.
	 */
	private Integer dispseq =new Integer(0);
	private String modifier ="";
	private String modifydate ="";
	private String flag ="";
	/**
	 * This starts as an empty array, not null, so a loop over it runs zero times when nothing was
	 * selected.
	 */
	private String[] selectedtoolboxkey = new String[0];
	/**
	 * 
	 * @Title: setCreatedate
	 * @param @param createdateStr
	 * @return void
	 * @throws
	 */
	public void setCreatedate(String createdateStr) {
		createdate = createdateStr;
	}

	/**
	 * 
	 * @Title: getCreatedate
	 * @param @return
	 * @return String
	 * @throws
	 */

	public String getCreatedate() {
		return createdate;
	}

	/**
	 * 
	 * @Title: setDes
	 * @param @param desStr
	 * @return void
	 * @throws
	 */
	public void setDes(String desStr) {
		des = desStr;
	}

	/**
	 * 
	 * @Title: getDes
	 * @param @return
	 * @return String
	 * @throws
	 */

	public String getDes() {
		return des;
	}

	/**
	 * 
	 * @Title: setCreator
	 * @param @param creatorStr
	 * @return void
	 * @throws
	 */
	public void setCreator(String creatorStr) {
		creator = creatorStr;
	}

	/**
	 * 
	 * @Title: getCreator
	 * @param @return
	 * @return String
	 * @throws
	 */

	public String getCreator() {
		return creator;
	}

	/**
	 * 
	 * @Title: setTbkey
	 * @param @param tbkeyStr
	 * @return void
	 * @throws
	 */
	public void setTbkey(String tbkeyStr) {
		tbkey = tbkeyStr;
	}

	/**
	 * 
	 * @Title: getTbkey
	 * @param @return
	 * @return String
	 * @throws
	 */

	public String getTbkey() {
		return tbkey;
	}

	/**
	 * 
	 * @Title: setImgurl
	 * @param @param imgurlStr
	 * @return void
	 * @throws
	 */
	public void setImgurl(String imgurlStr) {
		imgurl = imgurlStr;
	}

	/**
	 * 
	 * @Title: getImgurl
	 * @param @return
	 * @return String
	 * @throws
	 */

	public String getImgurl() {
		return imgurl;
	}

	/**
	 * 
	 * @Title: setTbname
	 * @param @param tbnameStr
	 * @return void
	 * @throws
	 */
	public void setTbname(String tbnameStr) {
		tbname = tbnameStr;
	}

	/**
	 * 
	 * @Title: getTbname
	 * @param @return
	 * @return String
	 * @throws
	 */

	public String getTbname() {
		return tbname;
	}

	/**
	 * 
	 * @Title: setDispseq
	 * @Description:setDispseq
	 * @param @param idispseq
	 * @return void
	 * @throws
	 */
	public void setDispseq(Integer idispseq) {
		dispseq = idispseq;
	}

	/**
	 * 
	 * @Title: getDispseq
	 * @param @return
	 * @return Integer
	 * @throws
	 */

	public Integer getDispseq() {
		return dispseq;
	}

	/**
	 * 
	 * @Title: setModifier
	 * @Description:setModifier
	 * @param @param modifierStr
	 * @return void
	 * @throws
	 */
	public void setModifier(String modifierStr) {
		modifier = modifierStr;
	}

	/**
	 * 
	 * @Title: getModifier
	 * @param @return
	 * @return String
	 * @throws
	 */

	public String getModifier() {
		return modifier;
	}

	/**
	 * 
	 * @Title: setModifydate
	 * @Description:setModifydate
	 * @param @param modifydateStr
	 * @return void
	 * @throws
	 */
	public void setModifydate(String modifydateStr) {
		modifydate = modifydateStr;
	}

	/**
	 * 
	 * @Title: getModifydate
	 * @param @return
	 * @return String
	 * @throws
	 */

	public String getModifydate() {
		return modifydate;
	}

	/**
	 * 
	 * @Title: setFlag
	 * @Description:setFlag
	 * @param @param flagStr
	 * @return void
	 * @throws
	 */
	public void setFlag(String flagStr) {
		flag = flagStr;
	}

	/**
	 * 
	 * @Title: getFlag
	 * @param @return
	 * @return String
	 * @throws
	 */

	public String getFlag() {
		return flag;
	}

	public String[] getSelectedtoolboxkey() {
		// This returns the stored array itself, not a copy, so changes a caller makes to its
		// elements show up in this object.
		return selectedtoolboxkey;
	}

	public void setSelectedtoolboxkey(String[] selectedtoolboxkey) {
		// This keeps the reference that was passed in. A null argument replaces the empty-array
		// default, so later reads can get null.
		this.selectedtoolboxkey = selectedtoolboxkey;
	}

}
