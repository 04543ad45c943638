<#-- iCalendar page: one table per event and task. -->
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
<#list ics.objects as calendar>
<#list calendar.events + calendar.todos as item>
<table>
<#if item.summary??><tr><th>Subject:</th><td>${(item.summary.value!"")?html}</td></tr></#if>
<#if item.location??><tr><th>Location:</th><td>${(item.location.value!"")?html}</td></tr></#if>
<#if item.dateStart??><tr><th>Start:</th><td>${item.dateStart.value?datetime}</td></tr></#if>
<#if (item.dateEnd)??><tr><th>End:</th><td>${item.dateEnd.value?datetime}</td></tr></#if>
<#if item.duration??><tr><th>Duration:</th><td>${utils.translateDuration(item.duration.value)}</td></tr></#if>
<#if item.organizer??><tr><th>Organizer:</th><td>${(item.organizer.commonName!item.organizer.email!"")?html}</td></tr></#if>
<#list item.attendees as attendee><tr><th>Attendee:</th><td>${(attendee.commonName!attendee.email!"")?html}</td></tr></#list>
<#if item.description??><tr><th>Description:</th><td>${utils.lineBreaks((item.description.value!"")?html)}</td></tr></#if>
</table>
</#list>
</#list>
</body>
</html>
