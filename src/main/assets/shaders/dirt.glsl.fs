#ifdef GL_ES
precision mediump float;
#endif
varying vec4 v_color;
varying vec2 v_texCoords;
uniform sampler2D u_texture;
uniform sampler2D u_texture1;
uniform float u_alfaGradient;
uniform vec4 u_color_bias;
uniform float u_flipY;
uniform float u_hh;
uniform float u_ww;
uniform float u_pxw;
uniform float u_pyh;
uniform float u_mix;
uniform float u_mixModeSimple;
void main() {
    gl_FragColor = v_color * texture2D(u_texture, v_texCoords);
}
