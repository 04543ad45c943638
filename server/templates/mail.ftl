<#-- Mail page: header fields, the mail body and its attachments. The mail values and the body
     come as HTML already. -->
<!DOCTYPE html>
<html ${mail.htmlAttributes}>
${mail.head}
<style>
  table.mail-header { border-collapse: collapse; margin-bottom: 8px; font-family: sans-serif; font-size: 10pt; }
  table.mail-header th { text-align: left; vertical-align: top; padding-right: 12px; }
<#if mail.resizeImages>
  img { max-width: ${mail.imagesMaxWidth}px; height: auto; }
</#if>
<#if mail.resizeTables>
  table { max-width: ${mail.imagesMaxWidth}px; }
</#if>
<#if mail.isPlain>
  pre, .plain { white-space: pre-wrap; word-wrap: break-word; }
</#if>
</style>
<body ${mail.bodyAttributes}>
<table class="mail-header">
<#if mail.from?has_content><tr><th>From:</th><td>${mail.from}</td></tr></#if>
<#if mail.date?has_content><tr><th>Date:</th><td>${mail.date}</td></tr></#if>
<#if mail.to?has_content><tr><th>To:</th><td>${mail.to}</td></tr></#if>
<#if mail.cc?has_content><tr><th>Cc:</th><td>${mail.cc}</td></tr></#if>
<#if mail.subject?has_content><tr><th>Subject:</th><td>${mail.subject}</td></tr></#if>
<#if mail.attachments?has_content><tr><th>Attachments:</th><td><#list mail.attachments as attachment>${attachment.fileName?html} (${attachment.fileSize} bytes)<#sep>, </#sep></#list></td></tr></#if>
</table>
<hr>
${mail.body}
</body>
</html>
