<#-- SVG page: the image, scaled to the page width. -->
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<style>
  body { margin: 0; }
  img { max-width: 100%; }
</style>
</head>
<body><img src="${svg.imageData}" alt=""></body>
</html>
