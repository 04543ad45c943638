<#-- Text page: the text as it is, wrapped at the page width, without the byte order mark that
     the UTF-8 conversion puts in front. -->
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<style>
  body { margin: 0; }
  pre { margin: 0; font-family: monospace; font-size: 10pt; white-space: pre-wrap; word-wrap: break-word; }
</style>
</head>
<body><pre>${text.content?remove_beginning("\xFEFF")?html}</pre></body>
</html>
