/*
 * A JPanel that only stores a model, a declaration, a flag and a text, and whose toString returns
 * what DarfTableModel.access$000 builds from those four values at each call.
 */
package serpro.ppgd.irpf.gui;

import javax.swing.JPanel;

import serpro.ppgd.irpf.IdentificadorDeclaracao;

class TableModelSelecionaDeclaracao$1 extends JPanel
{
  private DarfTableModel modelo;
  private final IdentificadorDeclaracao declaracao;
  private final boolean marcado;
  private final String texto;

  TableModelSelecionaDeclaracao$1(DarfTableModel modelo, IdentificadorDeclaracao declaracao, boolean marcado, String texto)
  {
    this.modelo = modelo;
    this.declaracao = declaracao;
    this.marcado = marcado;
    this.texto = texto;
  }

  @Override
  public String toString() { return DarfTableModel.access$000(modelo, declaracao, marcado, texto); }
}
