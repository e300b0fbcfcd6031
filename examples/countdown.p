read
define loop
ldd 3
ldc i 0
grt i
fjp end
ldd 3
prin
inc i -1
ldc b 0
fjp loop
define end
