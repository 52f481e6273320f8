#ifdef GL_ES
precision mediump float;
#endif
varying vec4 v_color;
varying vec2 v_texCoords;
uniform sampler2D u_texture;
uniform vec2 u_vecUV;
uniform vec2 u_vecUV2;
uniform vec2 u_innerPos;
uniform vec2 u_outerPos;
uniform float u_innerRadius;
uniform float u_outerRadius;
void main() {
    gl_FragColor = v_color * texture2D(u_texture, v_texCoords);
}
