#ifdef GL_ES
precision mediump float;
#endif
varying vec4 v_color;
varying vec2 v_texCoords;
uniform sampler2D u_texture;
uniform float x;
uniform float y;
uniform float angle;
uniform float width;
uniform float height;
uniform float radius;
void main() {
    gl_FragColor = v_color * texture2D(u_texture, v_texCoords);
}
