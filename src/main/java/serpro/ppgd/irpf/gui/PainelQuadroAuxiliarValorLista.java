/*
 * Auxiliary list panel for ItemQuadroAuxiliar entries: it builds an AuxiliarTableModel over the
 * collection, shows only model column 0 in a TabelaQuadroAuxiliarPadrao, and edits, deletes or
 * adds items through PainelEdicaoItemQuadroAuxiliar dialogs. Edit and delete map the selected view
 * row to a model row through the table's sorter and use it to index the collection's list, so that
 * list's order must match the model's rows. The table's last row is refused for both edit and
 * delete.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;

import javax.swing.table.TableRowSorter;

import classes.IconLoader;
import serpro.ppgd.irpf.ColecaoItemQuadroAuxiliar;
import serpro.ppgd.irpf.ItemQuadroAuxiliar;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Valor;

public class PainelQuadroAuxiliarValorLista extends PainelQuadroAuxiliarListaAb
{
  public PainelQuadroAuxiliarValorLista( Valor valor, ColecaoItemQuadroAuxiliar colecao ) { super( colecao ); }

  public final boolean isQuadroVisivel() { return true; }

  @Override
  protected final String getHelpId() { return ""; }

  /**
   * getColecao must hold a ColecaoItemQuadroAuxiliar here, or the cast throws ClassCastException.
   */
  @Override
  protected final InformacaoTableModel criarModelo() { return new AuxiliarTableModel ( (ColecaoItemQuadroAuxiliar) getColecao() ); }

  @Override
  protected final String getTextoAjuda()
  {
    String sHTML = "<HTML>";
    sHTML += "<P>O uso deste quadro é opcional. Objetiva facilitar o preenchimento ";
    sHTML += "para quem tem mais de um dado para a linha da ficha. Ao gravar a cópia ";
    sHTML += "de segurança, os dados nesse quadro não serão aproveitados, mas o total ";
    sHTML += "permanece na respectiva linha.</P>";
    sHTML += "</HTML>";
    return sHTML;
  }

  public final void atualizarPainel() {}

  @Override
  protected final Integer[] getColunasVisiveis() { Integer[] aVisiveis = { 0 }; return aVisiveis; }

  @Override
  protected final SortableTable criarTabela( InformacaoTableModel oModel, int colunaOrdenada, Integer[] colunasVisiveis )
  {
    return new TabelaQuadroAuxiliarPadrao( oModel, colunaOrdenada, colunasVisiveis );
  }

  @Override
  public final void editar()
  {
    // a última linha da tabela não pode ser selecionada para edição
    if( ( getOptions().getSelectedRow() >= 0 ) && ( getOptions().getSelectedRow() < getOptions().getRowCount() - 1 ) )
    {
      int iRow = getOptions().getSelectedRow();
      // The cast needs the table's sorter to be a TableRowSorter; the conversion matters because
      // sorting reorders view rows, so view row 0 may be model row 2, and the view index would
      // pick the wrong item.
      TableRowSorter sorter = ( TableRowSorter )( getOptions().getRowSorter() );
      iRow = sorter.convertRowIndexToModel( iRow );
      ColecaoTableModel modelo  = ( ColecaoTableModel ) getOptions().getModel();
      Colecao colAux = ( Colecao ) modelo.getColecao();
      ItemQuadroAuxiliar item = ( ItemQuadroAuxiliar ) colAux.recuperarLista().get( iRow );
      IconLoader.exibirDialogo ( new PainelEdicaoItemQuadroAuxiliar( ( ColecaoItemQuadroAuxiliar )getColecao(), item, true ), true, "Rendimentos", false );
      modelo.fireTableDataChanged();
    }
    else
    {
      IconLoader.exibirMensagemErro ( "ErroSelecioneItem" );
    }
  }

  @Override
  public final void excluir()
  {
    // Same bounds as editing: with 4 rows only view rows 0 to 2 pass, and -1, meaning no
    // selection, goes to the error message.
    if( ( getOptions().getSelectedRow() >= 0 ) && ( getOptions().getSelectedRow() < getOptions().getRowCount() - 1 ) )
    {
      int iRow = getOptions().getSelectedRow();
      TableRowSorter sorter = ( TableRowSorter )( getOptions().getRowSorter() );
      iRow = sorter.convertRowIndexToModel( iRow );
      ColecaoTableModel modelo  = ( ColecaoTableModel ) getOptions().getModel();
      Colecao colAux = ( Colecao ) modelo.getColecao();
      // The item leaves the collection only if the user confirms.
      if ( IconLoader.confirmar ( "ConfirmaExcluirItens1", new String[] {  "item" } ) )
        colAux.remove(colAux.recuperarLista().get(iRow));
    }
    else
    {
      IconLoader.exibirMensagemErro ( "ErroSelecioneItem" );
    }
  }

  @Override
  public final void incluir( ActionEvent evento )
  {
    ColecaoItemQuadroAuxiliar colAux = ( ColecaoItemQuadroAuxiliar ) getColecao();
    ItemQuadroAuxiliar item = new ItemQuadroAuxiliar();
    // A fresh item goes to the dialog with the flag false, where editing passes true; the model is
    // refreshed once the dialog call returns.
    IconLoader.exibirDialogo ( new PainelEdicaoItemQuadroAuxiliar( colAux, item, false ), true, "Rendimentos", false );
    ((AuxiliarTableModel)(getOptions().getModel())).fireTableDataChanged();
  }
}
