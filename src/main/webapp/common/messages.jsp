<%-- 操作提示及错误信息 --%>
<html:messages id="msg" message="true"><div class="message"><bean:write name="msg" /></div></html:messages>
<html:messages id="err"><div class="message"><bean:write name="err" /></div></html:messages>
