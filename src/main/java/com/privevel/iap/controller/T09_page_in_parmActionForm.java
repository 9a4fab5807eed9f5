/*
 * Holds one input-parameter record as a Struts form bean. Struts fills it from request parameters
 * through the setters, and pages or actions read it back through the getters. Every field starts
 * from a non-null default, and each accessor reads or writes its field directly without checks or
 * conversion, so a caller can still store null. No request data is cleared by reset, and validate
 * reports no errors, so any checking has to happen in the code that uses the form.
 */
package com.privevel.iap.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Struts creates this form through the public no-argument constructor and matches request
 * parameter names to the setter names below.
 */
public class T09_page_in_parmActionForm extends ActionForm {
	
	/**
	 * Integer fields start at 0 rather than null, so a getter called before the field is populated
	 * yields 0 without a null check.
	 */
	private Integer displen = new Integer(0);
	private String parmintype = "";
	/**
	 * keyvisible and isness are the only fields preset to "1"; every other String starts empty.
	 */
	private String keyvisible = "1";
	private String isness = "1";
	private String systemflag = "";
	private String indickey = "";
	private String dispname = "";
	private Integer dispseq = new Integer(0);
	private String indatatype = "";
	private String targetcde = "";
	private String targetcdeh = "";
	private Integer minlen = new Integer(0);
	private String sysinparmcd = "";
	private String parmkey = "";
	private String defaultval = "";
	private Integer maxlen = new Integer(0);
	private String warning = "";
	private String parmtype = "";
	private String des = "";
	private Integer sysinparmkey = new Integer(0);
	/**
	 * For underscore names, the bean property name is the setter name minus "set" with its first
	 * letter lowered, so setSysinparmkey_sys binds the request parameter "sysinparmkey_sys".
	 */
	private Integer sysinparmkey_sys = new Integer(0);
	private Integer sysinparmkey_user = new Integer(0);
	private Integer sysinparmkey_user_m = new Integer(0);
	
	/**
	 * Starts as an empty array so getParmkeys returns a zero-length array, not null, when no
	 * parmkeys parameter was sent; a request with several values under this name fills the array
	 * in order.
	 */
	private String[] parmkeys = new String[0];
	

	/**
	 * These three fields are only stored and returned here; no method in this class combines them
	 * with targetcde or with each other.
	 */
	private String targetcde_tree = "";
	private String targetcde_disp = "";
	private String targetcde_tree_disp = "";
	
	private Integer sysinparmkey_right = new Integer(0);
	
	/**
	 * Kept separately from targetcdeh, with its own getter and setter; nothing in this class keeps
	 * the two in step.
	 */
	private String targetcdehname = "";	
	
	public T09_page_in_parmActionForm(){
		
	}
	/**
	 * Stores the given reference as is, so passing null replaces the default 0 and getDisplen then
	 * returns null.
	 */
	public void setDisplen(Integer idisplen)
	{
		displen = idisplen;
	}
/**
 * @return Returns the sysinparmkey_sys.
 */
public Integer getSysinparmkey_sys() {
	return sysinparmkey_sys;
}
/**
 * @param sysinparmkeySys The sysinparmkey_sys to set.
 */
public void setSysinparmkey_sys(Integer sysinparmkeySys) {
	sysinparmkey_sys = sysinparmkeySys;
}
/**
 * @return Returns the sysinparmkey_user.
 */
public Integer getSysinparmkey_user() {
	return sysinparmkey_user;
}

/**
 * @return Returns the targetcdeh.
 */
public String getTargetcdeh() {
	return targetcdeh;
}
/**
 * @param targetcdeh The targetcdeh to set.
 */
public void setTargetcdeh(String targetcdeh) {
	this.targetcdeh = targetcdeh;
}
/**
 * @param sysinparmkeyUser The sysinparmkey_user to set.
 */
public void setSysinparmkey_user(Integer sysinparmkeyUser) {
	sysinparmkey_user = sysinparmkeyUser;
}
/**
 * @return Returns the sysinparmkey_user_m.
 */
public Integer getSysinparmkey_user_m() {
	return sysinparmkey_user_m;
}

/**
 * @return Returns the targetcdehname.
 */
public String getTargetcdehname() {
	return targetcdehname;
}
/**
 * @param targetcdehname The targetcdehname to set.
 */
public void setTargetcdehname(String targetcdehname) {
	this.targetcdehname = targetcdehname;
}
/**
 * @return Returns the sysinparmkey_right.
 */
public Integer getSysinparmkey_right() {
	return sysinparmkey_right;
}
/**
 * @param sysinparmkeyRight The sysinparmkey_right to set.
 */
public void setSysinparmkey_right(Integer sysinparmkeyRight) {
	sysinparmkey_right = sysinparmkeyRight;
}
/**
 * @return Returns the sysinparmkey.
 */
public Integer getSysinparmkey() {
	return sysinparmkey;
}
/**
 * @param sysinparmkeyUserM The sysinparmkey_user_m to set.
 */
public void setSysinparmkey_user_m(Integer sysinparmkeyUserM) {
	sysinparmkey_user_m = sysinparmkeyUserM;
}
	public Integer getDisplen()
	{
		return displen;
	}	
	/**
	 * @param sysinparmkey The sysinparmkey to set.
	 */
	public void setSysinparmkey(Integer sysinparmkey) {
		this.sysinparmkey = sysinparmkey;
	}
	public void setParmintype(String parmintypeStr)
	{
		parmintype = parmintypeStr;
	}
	public String getParmintype()
	{
		return parmintype;
	}	
	/**
	 * @return Returns the parmkeys.
	 */
	public String[] getParmkeys() {
		// Returns the array held by the form itself, so changes made by the caller to its elements
		// are seen by later readers of the form.
		return parmkeys;
	}
	/**
	 * @param parmkeys The parmkeys to set.
	 */
	public void setParmkeys(String[] parmkeys) {
		// Keeps the caller's array reference instead of copying it; passing null makes getParmkeys
		// return null.
		this.parmkeys = parmkeys;
	}
	/**
	 * @return Returns the targetcde_tree.
	 */
	public String getTargetcde_tree() {
		return targetcde_tree;
	}
	/**
	 * @param targetcdeTree The targetcde_tree to set.
	 */
	public void setTargetcde_tree(String targetcdeTree) {
		targetcde_tree = targetcdeTree;
	}
	/**
	 * @return Returns the targetcde_disp.
	 */
	public String getTargetcde_disp() {
		return targetcde_disp;
	}
	/**
	 * @param targetcdeDisp The targetcde_disp to set.
	 */
	public void setTargetcde_disp(String targetcdeDisp) {
		targetcde_disp = targetcdeDisp;
	}
	/**
	 * @return Returns the targetcde_tree_disp.
	 */
	public String getTargetcde_tree_disp() {
		return targetcde_tree_disp;
	}
	/**
	 * @param targetcdeTreeDisp The targetcde_tree_disp to set.
	 */
	public void setTargetcde_tree_disp(String targetcdeTreeDisp) {
		targetcde_tree_disp = targetcdeTreeDisp;
	}
	
	public void setKeyvisible(String keyvisibleStr)
	{
		keyvisible = keyvisibleStr;
	}
	public String getKeyvisible()
	{
		return keyvisible;
	}	
	public void setIsness(String isnessStr)
	{
		isness = isnessStr;
	}
	public String getIsness()
	{
		return isness;
	}	
	public void setSystemflag(String systemflagStr)
	{
		systemflag = systemflagStr;
	}
	public String getSystemflag()
	{
		return systemflag;
	}	
	public void setIndickey(String indickeyStr)
	{
		indickey = indickeyStr;
	}
	public String getIndickey()
	{
		return indickey;
	}
	public void setDispname(String dispnameStr)
	{
		dispname = dispnameStr;
	}
	public String getDispname()
	{
		return dispname;
	}
	public void setDispseq(Integer idispseq)
	{
		dispseq = idispseq;
	}
	public Integer getDispseq()
	{
		return dispseq;
	}
	public void setIndatatype(String indatatypeStr)
	{
		indatatype = indatatypeStr;
	}
	public String getIndatatype()
	{
		return indatatype;
	}
	public void setTargetcde(String targetcdeStr)
	{
		targetcde = targetcdeStr;
	}
	public String getTargetcde()
	{
		return targetcde;
	}
	public void setMinlen(Integer iminlen)
	{
		minlen = iminlen;
	}
	public Integer getMinlen()
	{
		return minlen;
	}
	public void setSysinparmcd(String sysinparmcdStr)
	{
		sysinparmcd = sysinparmcdStr;
	}
	public String getSysinparmcd()
	{
		return sysinparmcd;
	}	
	public void setParmkey(String parmkeyStr)
	{
		parmkey = parmkeyStr;
	}
	public String getParmkey()
	{
		return parmkey;
	}
	public void setDefaultval(String defaultvalStr)
	{
		defaultval = defaultvalStr;
	}
	public String getDefaultval()
	{
		return defaultval;
	}
	public void setMaxlen(Integer imaxlen)
	{
		maxlen = imaxlen;
	}
	public Integer getMaxlen()
	{
		return maxlen;
	}
	public void setWarning(String warningStr)
	{
		warning = warningStr;
	}
	public String getWarning()
	{
		return warning;
	}
	public void setParmtype(String parmtypeStr)
	{
		parmtype = parmtypeStr;
	}
	public String getParmtype()
	{
		return parmtype;
	}
	public void setDes(String desStr)
	{
		des = desStr;
	}
	public String getDes()
	{
		return des;
	}
	
	/**
	 * Struts calls reset before it populates the form, and this body is empty. Any property absent
	 * from the new request therefore keeps its earlier or default value.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
	}
	
	/**
	 * Struts treats a null result as no validation errors, so the request always continues to the
	 * action with whatever values were bound.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		return null;
	}	
}
