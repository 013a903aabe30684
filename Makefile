R = src/main/java/com/pelvemex/needfastspeeddemo/R.java

all:
	mkdir -p target/gen target/classes
	aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S stubs/res \
	  -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_ -J target/gen
	javac -d target/classes $(R)

# Strip comments and whitespace, and aapt's ';' after a class.
norm = perl -0pe 's{/\*.*?\*/|//[^\n]*}{}gs; s/\s+//g; s/};/}/g' $(1)

test: all
	[ "$$($(call norm,target/gen/R.java))" = "$$($(call norm,$(R)))" ]
	aapt dump badging target/app.ap_ | grep -q "label='Speed Demo' icon='res/drawable/app_icon.png'"
	@echo "2 passed, 0 failed"
