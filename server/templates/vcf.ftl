<#-- vCard page: one table per contact. -->
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<style>
  body { font-family: sans-serif; font-size: 10pt; }
  table { border-collapse: collapse; margin-bottom: 16px; }
  th { text-align: left; vertical-align: top; padding-right: 12px; }
</style>
</head>
<body>
<#list vcf.objects as card>
<table>
<#if card.formattedName??><tr><th>Name:</th><td>${(card.formattedName.value!"")?html}</td></tr></#if>
<#if card.organization??><tr><th>Organization:</th><td>${card.organization.values?join(", ")?html}</td></tr></#if>
<#list card.titles as title><tr><th>Title:</th><td>${(title.value!"")?html}</td></tr></#list>
<#list card.emails as email><tr><th>E-mail:</th><td>${(email.value!"")?html}</td></tr></#list>
<#list card.telephoneNumbers as phone><tr><th>Phone:</th><td>${(phone.text!"")?html}</td></tr></#list>
<#list card.addresses as address><tr><th>Address:</th><td>${(address.streetAddress!"")?html}<br>${(address.postalCode!"")?html} ${(address.locality!"")?html}<br>${(address.country!"")?html}</td></tr></#list>
<#list card.urls as url><tr><th>URL:</th><td>${(url.value!"")?html}</td></tr></#list>
<#list card.notes as note><tr><th>Note:</th><td>${utils.lineBreaks((note.value!"")?html)}</td></tr></#list>
</table>
</#list>
</body>
</html>
