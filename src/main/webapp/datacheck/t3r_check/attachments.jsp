<%-- 附件：attachmentMode为edit时可勾选删除已有附件、上传新附件（表单须为multipart/form-data） --%>
<% boolean attachEdit = "edit".equals(request.getAttribute("attachmentMode")); %>
<p>附件</p>
<ul>
<logic:iterate id="att" name="attachmentList">
	<li><% if (attachEdit) { %><input type="checkbox" name="delattachkey" value="<bean:write name="att" property="attachkey" />" />删除 <% } %><a href="<%=request.getContextPath()%>/download?attachkey=<bean:write name="att" property="attachkey" />&realname=<%=java.net.URLEncoder.encode((String) ((java.util.Map) att).get("filename"), "UTF-8")%>"><bean:write name="att" property="filename" /></a>（<bean:write name="att" property="filesize" />字节）</li>
</logic:iterate>
</ul>
<% if (attachEdit) { %><p>上传附件 <input type="file" name="attachfile" /></p><% } %>
