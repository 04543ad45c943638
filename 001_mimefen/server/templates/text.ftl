<#-- Text page: the text as it is, wrapped at the page width. -->
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<style>
  body { margin: 0; }
  pre { margin: 0; font-family: monospace; font-size: 10pt; white-space: pre-wrap; word-wrap: break-word; }
</style>
</head>
<body><pre>${text.content?html}</pre></body>
</html>
