/*
 * Carries a wide set of fields describing one formula item of an indicator: column, table, item,
 * report, category and property keys and names, plus a Float constant and an Integer calculation
 * order. Every field starts as an empty string or zero, so getters return non-null values until a
 * setter is given null. The class adds no logic to BaseDTO beyond paired accessors that store or
 * return each field unchanged. Near-duplicate pairs such as tabkey and tablekey, tabname and
 * tableename, itemkey and itemkeys, and colkey and colkeys are independent fields.
 */
package com.privevel.iap.dto;

import com.privevel.common.base.BaseDTO;

/**
 * 指标公式字段全路径（继承自BaseDTO）
 */
public class T09_indic_subitem3 extends BaseDTO {
	/**
	 * Fixed serialization version; altering it breaks reading instances serialized before the
	 * change.
	 */
	private static final long serialVersionUID = -6829512032433455356L;

	/** 指标类型项 */
	private String itemcategory = "";
	/** 字段英文标识 */
	private String colename = "";
	
	/** 字段中文名称 */
	private String colcname = "";
	/** 表格中文名称 */
	private String tablecname = "";
	/** 指标中文名称 */
	private String indicname = "";
	/** 常量 */
	private Float constant = new Float(0);

	/** 字段表名 */
	private String tableename = "";
	/** 指标键值 */
	private String indickey = "";

	/** 字段所属公式的类型（常量,运算,业务构件等等） */
	private String formulatype = "";
	/** 字段符号 */
	private String symbol = "";
	/** 字段主键 */
	private String colkey = "";

	/** 字段项名称(英文) */
	private String itemename = "";
	/**  字段项名称(中文) */
	private String itemcname = "";
	
	/** 字段项主键 */
	private String itemkey = "";
	
	/** 字段项主键 */
	private String itemkeys = "";
	
	/** 字段项lcolkey */
	private String colkeys = "";
	/** 
	 *  计算顺序
	 *  (现在表示业务构件方法的顺序:1-9)
	 *  */
	private Integer calseq = new Integer(0);
	/** 项来源类型 0-采集；1-常量；2-业务构建 */
	private String itemtype = "";
	/** 项来源表 */
	private String tablekey = "";

	/**
	 * Defaults to an empty string like the fields above; T09_indicator has a granularity field
	 * too, but the two are not linked here.
	 */
	private String granularity = "";
	/**
	 * Separate from tablekey above; each has its own getter and setter, so setting one leaves the
	 * other empty.
	 */
	private String tabkey = "";
	/**
	 * Likewise independent of tableename and tablecname.
	 */
	private String tabname = "";
	/**
	 * The four guizld fields are plain strings with no relation enforced among them.
	 */
	private String guizld_1 = "";
	private String guizld_4 = "";
	private String guizld_5 = "";
	private String guizld_7 = "";
	/**
	 * Free text; no format is checked.
	 */
	private String currency= "";
	private String reportkey = ""; //报表键值  
	private String reportname = "";//报表名称
	private String fieldkey = "";  //报表字段键值  
	private String fieldname = ""; //报表字段名称
	
	private String categorykey = ""; //分类键值  
	private String categoryname = "";//分类名称
	
	private String propkey = ""; //属性分类键值  
	private String propname = "";//属性分类名称
	
	private String selectfieldkey = "";//报表查询字段段键值
	private String especindictype ="";
	
    
	
	/**
	 * Accessors do not follow field order; each getter returns its field as is, and each setter
	 * stores its argument without copying or validation.
	 */
	public String getCategorykey() {
		return categorykey;
	}

	public void setCategorykey(String categorykey) {
		this.categorykey = categorykey;
	}

	public String getCategoryname() {
		return categoryname;
	}

	public void setCategoryname(String categoryname) {
		this.categoryname = categoryname;
	}

	public String getGranularity() {
		return granularity;
	}

	public void setGranularity(String granularity) {
		this.granularity = granularity;
	}

	public void setItemcategory(String itemcategoryStr) {
		this.itemcategory = itemcategoryStr;
	}

	public String getItemcategory() {
		return itemcategory;
	}

	public void setColename(String colenameStr) {
		this.colename = colenameStr;
	}

	public String getColename() {
		return colename;
	}

	/**
	 * Takes a boxed Float, so null is accepted and replaces the default 0; unboxing getConstant
	 * then throws NullPointerException.
	 */
	public void setConstant(Float iconstant) {
		this.constant = iconstant;
	}

	public Float getConstant() {
		return constant;
	}

	public void setTableename(String tableenameStr) {
		this.tableename = tableenameStr;
	}

	public String getTableename() {
		return tableename;
	}

	public void setIndickey(String indickeyStr) {
		this.indickey = indickeyStr;
	}

	public String getIndickey() {
		return indickey;
	}

	public void setFormulatype(String formulatypeStr) {
		this.formulatype = formulatypeStr;
	}

	public String getFormulatype() {
		return formulatype;
	}

	public void setSymbol(String symbolStr) {
		this.symbol = symbolStr;
	}

	public String getSymbol() {
		return symbol;
	}

	public void setColkey(String colkeyStr) {
		this.colkey = colkeyStr;
	}

	public String getColkey() {
		return colkey;
	}

	public void setItemename(String itemenameStr) {
		this.itemename = itemenameStr;
	}

	public String getItemename() {
		return itemename;
	}

	/**
	 * itemkey and itemkeys share the same field comment but are separate fields; setItemkey does
	 * not touch itemkeys.
	 */
	public void setItemkey(String itemkeyStr) {
		this.itemkey = itemkeyStr;
	}

	public String getItemkey() {
		return itemkey;
	}

	/**
	 * Null is stored as given, replacing the default of 0.
	 */
	public void setCalseq(Integer icalseq) {
		this.calseq = icalseq;
	}

	public Integer getCalseq() {
		return calseq;
	}

	public void setItemtype(String itemtypeStr) {
		this.itemtype = itemtypeStr;
	}

	public String getItemtype() {
		return itemtype;
	}

	public void setTablekey(String tablekeyStr) {
		this.tablekey = tablekeyStr;
	}

	public String getTablekey() {
		return tablekey;
	}

	/**
	 * colkeys is kept apart from colkey; neither setter updates the other.
	 */
	public String getColkeys() {
		return colkeys;
	}

	public void setColkeys(String colkeys) {
		this.colkeys = colkeys;
	}

	/**
	 * Returns an empty string until setItemkeys is called, whatever itemkey holds.
	 */
	public String getItemkeys() {
		return itemkeys;
	}

	public void setItemkeys(String itemkeys) {
		this.itemkeys = itemkeys;
	}

	public String getColcname() {
		return colcname;
	}

	public void setColcname(String colcname) {
		this.colcname = colcname;
	}

	public String getTablecname() {
		return tablecname;
	}

	public void setTablecname(String tablecname) {
		this.tablecname = tablecname;
	}

	public String getIndicname() {
		return indicname;
	}

	public void setIndicname(String indicname) {
		this.indicname = indicname;
	}

	public String getTabkey() {
		return tabkey;
	}

	public void setTabkey(String tabkey) {
		this.tabkey = tabkey;
	}

	public String getTabname() {
		return tabname;
	}

	public void setTabname(String tabname) {
		this.tabname = tabname;
	}

	public String getGuizld_1() {
		return guizld_1;
	}

	public void setGuizld_1(String guizld_1) {
		this.guizld_1 = guizld_1;
	}

	public String getGuizld_4() {
		return guizld_4;
	}

	public void setGuizld_4(String guizld_4) {
		this.guizld_4 = guizld_4;
	}

	public String getGuizld_5() {
		return guizld_5;
	}

	public void setGuizld_5(String guizld_5) {
		this.guizld_5 = guizld_5;
	}

	public String getGuizld_7() {
		return guizld_7;
	}

	public void setGuizld_7(String guizld_7) {
		this.guizld_7 = guizld_7;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getReportkey() {
		return reportkey;
	}

	public void setReportkey(String reportkey) {
		this.reportkey = reportkey;
	}

	public String getFieldkey() {
		return fieldkey;
	}

	public void setFieldkey(String fieldkey) {
		this.fieldkey = fieldkey;
	}

	public String getFieldname() {
		return fieldname;
	}

	public void setFieldname(String fieldname) {
		this.fieldname = fieldname;
	}

	public String getPropkey() {
		return propkey;
	}

	public void setPropkey(String propkey) {
		this.propkey = propkey;
	}

	public String getPropname() {
		return propname;
	}

	public void setPropname(String propname) {
		this.propname = propname;
	}

	/**
	 * selectfieldkey is distinct from fieldkey; both default to empty strings.
	 */
	public String getSelectfieldkey() {
		return selectfieldkey;
	}

	public void setSelectfieldkey(String selectfieldkey) {
		this.selectfieldkey = selectfieldkey;
	}

	public String getReportname() {
		return reportname;
	}

	public void setReportname(String reportname) {
		this.reportname = reportname;
	}

	/**
	 * Returns an empty string until set.
	 */
	public String getEspecindictype() {
		return especindictype;
	}

	public void setEspecindictype(String especindictype) {
		this.especindictype = especindictype;
	}

	/**
	 * itemcname pairs with itemename by field comment, but each is set independently.
	 */
	public String getItemcname() {
		return itemcname;
	}

	public void setItemcname(String itemcname) {
		this.itemcname = itemcname;
	}
	

}
